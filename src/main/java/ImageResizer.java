import com.sun.jimi.core.Jimi;
import com.sun.jimi.core.JimiWriter;
import com.sun.jimi.core.filters.AreaAverageScaleFilter;
import com.sun.jimi.core.options.JPGOptions;

import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.io.File;

public class ImageResizer {
  private final static int QUALITY = 75; // from 1 (very bad image) to 100 (nearly like original image)

  public File resize(Image inputImage, int outputImageWidth, int outputImageHeight, String outputFileName) {
    File returnFile = null;
    try {
      int newWidth = outputImageWidth;
      int newHeight = outputImageHeight;
      double ratioOutput = (double) newWidth / newHeight;

      int imageWidth = inputImage.getWidth(null);
      int imageHeight = inputImage.getHeight(null);
      // Width and height are -1 while not yet known; the requested box is then used unchanged,
      // ignoring aspect ratio.
      if (imageWidth != -1 && imageHeight != -1) {
        double ratioImage = (double) imageWidth / imageHeight;
        // Fit inside the box keeping the ratio: 1600x1200 (1.33) into 200x200 (1.0) gives 200x150;
        // the cast truncates.
        if (ratioOutput < ratioImage) {
          // Use image for width, calculate new height
          newHeight = (int)(newWidth / ratioImage);
        } else {
          // Use image for height, calculate new width
          newWidth = (int)(newHeight * ratioImage);
        }
      }

      // Use area averaging scale instead of image scale, to get smoother scaled image.
      ImageProducer ip = new FilteredImageSource(inputImage.getSource(), new AreaAverageScaleFilter(newWidth, newHeight));
      JimiWriter jw = Jimi.createJimiWriter(outputFileName);
      jw.setSource(ip);
      JPGOptions jpgOpt = new JPGOptions();
      jpgOpt.setQuality(QUALITY); // lower quality gives an smaller file
      jw.setOptions(jpgOpt);
      jw.putImage(outputFileName);
      returnFile = new File(outputFileName);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // Null when any step fails; the exception is only printed.
    return returnFile;
  }
}
