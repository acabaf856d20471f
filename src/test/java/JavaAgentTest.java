/*
 * Runs the whole agent through RunAgent on a temporary folder of .properties documents, which the
 * stub View reads in name order (a, b, c). It captures the standard output and error streams, then
 * checks the printed report and the saved items and files.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaAgentTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void refreshesTheWebcamsThatCanBeOpened() throws Exception {
		String wide = image("wide.jpg", 1600, 1200);
		// This URI names a file that is never written, so the agent cannot open it.
		String gone = new File(folder.getRoot(), "gone.jpg").toURI().toString();
		String tall = image("tall.jpg", 300, 900);
		document("a", "Wide", wide);
		document("b", "Gone", gone);
		document("c", "Tall", tall);

		// Gone is skipped with its own line, so the final count is 2 of the 3 documents.
		assertEquals("Wide: " + wide + " aktualisiert.\n"
				+ "Gone: " + gone + " konnte nicht ge\u00f6ffnet werden.\n"
				+ "Tall: " + tall + " aktualisiert.\n"
				+ "2 Webcam Bilder aktualisiert.\n", run()[0]);
		// The Thumb item holds the name of the attachment file saved beside the document.
		BufferedImage thumb = ImageIO.read(new File(folder.getRoot(), item("a", "Thumb")));
		assertEquals(200, thumb.getWidth());
		assertEquals(150, thumb.getHeight());
		// The Image item keeps the picture at full size; only the Thumb item is scaled.
		assertEquals(1600, ImageIO.read(new File(folder.getRoot(), item("a", "Image"))).getWidth());
	}

	@Test
	public void documentWithoutUrlEndsTheRun() throws Exception {
		String wide = image("wide.jpg", 1600, 1200);
		document("a", "Wide", wide);
		// An empty URL stops the whole run, so document c is never reached and no count line is
		// printed.
		document("b", "Empty", "");
		document("c", "Late", wide);

		String[] printed = run();
		assertEquals("Wide: " + wide + " aktualisiert.\n", printed[0]);
		// The failure shows up on the error stream, which is the second string that run returns.
		assertTrue(printed[1].startsWith("ConfigurationNotValidException: Configuration not valid: No URL specified for Empty"));
	}

	private String image(String name, int width, int height) throws Exception {
		File file = new File(folder.getRoot(), name);
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file.toURI().toString();
	}

	private void document(String name, String subject, String url) throws Exception {
		// Image and Thumb are present but empty, so getFirstItem finds them, and save has no
		// earlier attachment to delete.
		String items = "Subject=" + subject + "\nURL=" + url + "\nWidth=200\nHeight=200\nImage=\nThumb=\n";
		Files.writeString(new File(folder.getRoot(), name + ".properties").toPath(), items);
	}

	private String item(String document, String name) throws Exception {
		Properties items = new Properties();
		items.load(Files.newBufferedReader(new File(folder.getRoot(), document + ".properties").toPath()));
		return items.getProperty(name);
	}

	/** Runs the agent on the folder as the start does; gives what it printed and its errors. */
	private String[] run() {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(errors, true));
		// The finally block puts back the real streams even if the agent throws, so later tests
		// print normally.
		try {
			RunAgent.main(new String[] { folder.getRoot().getPath() });
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new String[] { printed.toString(), errors.toString() };
	}
}
