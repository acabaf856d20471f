import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import lotus.domino.Document;
import lotus.domino.NotesException;
import lotus.domino.RichTextItem;

public class WebCamImageContainer {

	// embed type: file attachment
	private static final int EMBED_ATTACHMENT = 1454;

	private Document doc = null;
	private Image image = null;
	private String title;
	private String urlString;

	public WebCamImageContainer( Document doc ) throws NotesException, ConfigurationNotValidException {
		this.doc = doc;
		title = this.doc.getItemValueString("Subject");
		urlString = this.doc.getItemValueString("URL");
		// A missing item reads as an empty string, so empty means not configured.
		if (urlString.equals("")) {
			throw new ConfigurationNotValidException("No URL specified for " + title);    			
		}
	}

	public void createThumb() throws NotesException {
		ImageResizer imageResizer = new ImageResizer();
		String outputFileName = "thumb.jpg";
		int outputImageWidth = doc.getItemValueInteger("Width");
		int outputImageHeight = doc.getItemValueInteger("Height");
		// Needs retrieveImage to have run first, otherwise image is still null.
		File outputImageFile = imageResizer.resize(image, outputImageWidth, outputImageHeight, outputFileName);
		// The document must already hold a Thumb item; removing it first keeps only one.
		RichTextItem thumbRTItem = (RichTextItem)doc.getFirstItem("Thumb");
		thumbRTItem.remove();
		// Try to embed the image into the RichtText item
		doc.createRichTextItem("Thumb").embedObject(EMBED_ATTACHMENT, null, outputImageFile.getAbsolutePath(), outputFileName);
		// Remove remaining file
		outputImageFile.delete();
		// Nothing reaches the database before save; the Image change made by retrieveImage is
		// stored here too.
		doc.save();
	}

	public String getTitle() {
		return title;
	}

	public String getUrlString() {
		return urlString;
	}

	public void retrieveImage() throws java.io.IOException, NotesException {
		try {
			// get filename from url
			int startPos = urlString.lastIndexOf("/");
			// The part after the last slash, e.g. live.jpg for a URL ending in /cam/live.jpg,
			// written to the working directory.
			String fileName = urlString.substring(startPos+1);
			// download file
			URL url = new URL(urlString);

			// open the connection
			URLConnection urlcon = url.openConnection();
			urlcon.setDoOutput(true);
			urlcon.setDoInput(true);

			// set the request properties
			urlcon.setRequestProperty ("file-name", fileName);
			urlcon.setRequestProperty ("content-type", "binary/data");

			InputStream input = urlcon.getInputStream(); // open the file for reading   
			OutputStream output = new FileOutputStream(fileName);
			byte[] buf = new byte[8192];  
			int len;  
			// read returns -1 at end of stream; copies in 8 KB chunks.
			while ((len = input.read(buf)) > 0) {  
				output.write(buf, 0, len);
			}
			output.close();
			input.close();

			// read the JPEG image
			FileInputStream fis = new FileInputStream(fileName);
			// The download is always decoded as JPEG.
			JPEGImageDecoder jpegDecoder = JPEGCodec.createJPEGDecoder(fis);
			image = jpegDecoder.decodeAsBufferedImage();
			fis.close();

			File imageFile = new File(fileName);
			RichTextItem imageRTItem = (RichTextItem)doc.getFirstItem("Image");
			imageRTItem.remove();
			// Try to embed the image into the RichText item
			doc.createRichTextItem("Image").embedObject(EMBED_ATTACHMENT, null, imageFile.getAbsolutePath(), fileName);
			// Remove remaining file
			imageFile.deleteOnExit();

		} catch (java.io.FileNotFoundException e) {
			// Rethrows the same object with its trace reset to this point; every other exception
			// is printed and rethrown, so the caller neither saves nor counts the document.
			throw (FileNotFoundException) e.fillInStackTrace();
		} catch (Exception e) {
			// only for easier debugging
			e.printStackTrace();
			throw e;
		}
	}
}
