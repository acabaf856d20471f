/*
 * Checks that ImageResizer scales a picture to fit a box while keeping its aspect ratio, and that
 * it returns null when the output cannot be written.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageResizerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void fitsTheBoxKeepingTheRatio() throws Exception {
		// 1600×1200 in a 200 box: the width is the limit, and 1200 × 200 / 1600 gives a height of
		// 150.
		assertSize(1600, 1200, 200, 150);
		// Here the height is the limit: 300 × 200 / 900 is 66.67, and the test expects 66 with the
		// fraction dropped.
		assertSize(300, 900, 66, 200);
	}

	@Test
	public void failedStepReturnsNull() {
		// The folder named missing is never created, so the thumbnail cannot be written, and
		// resize must return null rather than throw.
		String fileName = new File(folder.getRoot(), "missing/thumb.jpg").getPath();
		assertNull(new ImageResizer().resize(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), 20, 20, fileName));
	}

	private void assertSize(int width, int height, int thumbWidth, int thumbHeight) throws Exception {
		String fileName = new File(folder.getRoot(), "thumb.jpg").getPath();
		File file = new ImageResizer().resize(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), 200, 200, fileName);
		BufferedImage thumb = ImageIO.read(file);
		assertEquals(thumbWidth, thumb.getWidth());
		assertEquals(thumbHeight, thumb.getHeight());
	}
}
