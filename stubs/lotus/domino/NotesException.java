/*
 * Plain stand-in for Domino's NotesException; Domino, the host program, is not rebuilt.
 */
package lotus.domino;

public class NotesException extends Exception {

	NotesException(Throwable cause) {
		super(cause);
	}
}
