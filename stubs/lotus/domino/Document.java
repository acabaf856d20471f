/*
 * Plain stand-in for a Domino document; Domino, the host program, is not rebuilt.
 * A document is a .properties file of its items. A rich text item holds the name of its
 * attachment, a file beside the document. Nothing reaches the disk before save().
 */
package lotus.domino;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Document {

	final Path file;
	private final Properties items = new Properties();
	private final Map<String, byte[]> attachments = new HashMap<>();
	private final List<String> removedAttachments = new ArrayList<>();

	Document(Path file) throws NotesException {
		this.file = file;
		try (Reader input = Files.newBufferedReader(file)) {
			items.load(input);
		} catch (IOException e) {
			throw new NotesException(e);
		}
	}

	public String getItemValueString(String name) {
		return items.getProperty(name, "");
	}

	public int getItemValueInteger(String name) {
		String value = getItemValueString(name).trim();
		return value.isEmpty() ? 0 : Integer.parseInt(value);
	}

	public RichTextItem getFirstItem(String name) {
		return items.containsKey(name) ? new RichTextItem(this, name) : null;
	}

	public RichTextItem createRichTextItem(String name) {
		items.setProperty(name, "");
		return new RichTextItem(this, name);
	}

	void removeItem(String name) {
		removedAttachments.add((String) items.remove(name));
	}

	void embedFile(String name, String source, String fileName) throws NotesException {
		String attachment = file.getFileName().toString().replace(".properties", "." + name + "." + fileName);
		try {
			// keeps the bytes at once: the caller may delete the file before save()
			attachments.put(attachment, Files.readAllBytes(Path.of(source)));
		} catch (IOException e) {
			throw new NotesException(e);
		}
		items.setProperty(name, attachment);
	}

	public void save() throws NotesException {
		try {
			for (String attachment : removedAttachments) {
				if (!attachment.isEmpty()) {
					Files.deleteIfExists(file.resolveSibling(attachment));
				}
			}
			for (Map.Entry<String, byte[]> attachment : attachments.entrySet()) {
				Files.write(file.resolveSibling(attachment.getKey()), attachment.getValue());
			}
			try (Writer output = Files.newBufferedWriter(file)) {
				items.store(output, null);
			}
		} catch (IOException e) {
			throw new NotesException(e);
		}
		removedAttachments.clear();
		attachments.clear();
	}

	public void recycle() {
	}
}
