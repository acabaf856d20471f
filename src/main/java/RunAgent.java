/**
 * The start: does Domino's part and no more. Opens the database folder named on the command
 * line, gives a JavaAgent its session and calls NotesMain().
 */
public class RunAgent {

	public static void main(String[] args) {
		JavaAgent agent = new JavaAgent();
		agent.setSession(new lotus.domino.Session(args[0]));
		agent.NotesMain();
	}
}
