/*
 * Plain stand-in for Domino's AgentBase; Domino, the host program, is not rebuilt.
 * The host hands the agent its session, then calls its NotesMain().
 */
package lotus.domino;

public class AgentBase {

	private Session session;

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}
}
