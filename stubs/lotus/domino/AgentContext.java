/*
 * Plain stand-in for Domino's AgentContext; Domino, the host program, is not rebuilt.
 */
package lotus.domino;

public class AgentContext {

	private final Database currentDatabase;

	AgentContext(Database currentDatabase) {
		this.currentDatabase = currentDatabase;
	}

	public Database getCurrentDatabase() {
		return currentDatabase;
	}
}
