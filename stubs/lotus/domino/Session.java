/*
 * Plain stand-in for Domino's Session; Domino, the host program, is not rebuilt.
 * Its agent's current database is a folder on disk.
 */
package lotus.domino;

import java.nio.file.Paths;

public class Session {

	private final AgentContext agentContext;

	public Session(String databaseFolder) {
		agentContext = new AgentContext(new Database(Paths.get(databaseFolder)));
	}

	public AgentContext getAgentContext() {
		return agentContext;
	}
}
