/*
 * Plain stand-in for a Domino database; Domino, the host program, is not rebuilt.
 * A database is a folder on disk; every view of it shows all its documents.
 */
package lotus.domino;

import java.nio.file.Path;

public class Database {

	private final Path folder;

	Database(Path folder) {
		this.folder = folder;
	}

	public View getView(String name) throws NotesException {
		return new View(folder);
	}
}
