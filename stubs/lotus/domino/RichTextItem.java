/*
 * Plain stand-in for a Domino rich text item; Domino, the host program, is not rebuilt.
 * It holds one attached file; the embed type and class are not looked at.
 */
package lotus.domino;

public class RichTextItem {

	private final Document doc;
	private final String name;

	RichTextItem(Document doc, String name) {
		this.doc = doc;
		this.name = name;
	}

	public void remove() {
		doc.removeItem(name);
	}

	public void embedObject(int type, String objectClass, String source, String fileName) throws NotesException {
		doc.embedFile(name, source, fileName);
	}
}
