/*
 * Plain stand-in for a Domino view; Domino, the host program, is not rebuilt.
 * Lists the database folder's documents, the .properties files, in name order.
 */
package lotus.domino;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class View {

	private final List<Path> files;

	View(Path folder) throws NotesException {
		try (Stream<Path> list = Files.list(folder)) {
			files = list.filter(file -> file.toString().endsWith(".properties")).sorted().collect(Collectors.toList());
		} catch (IOException e) {
			throw new NotesException(e);
		}
	}

	public Document getFirstDocument() throws NotesException {
		return document(0);
	}

	public Document getNextDocument(Document doc) throws NotesException {
		return document(files.indexOf(doc.file) + 1);
	}

	public void recycle() {
	}

	private Document document(int index) throws NotesException {
		return index < files.size() ? new Document(files.get(index)) : null;
	}
}
