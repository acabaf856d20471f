/*
 * Runs as an agent over every document in the current database's "Images" view: for each one it
 * builds a WebCamImageContainer, downloads the image, makes a thumbnail and prints a status line,
 * then reports how many documents succeeded. A failure in one document's download or thumbnail is
 * reported and the loop moves on.
 */
import java.io.FileNotFoundException;

import lotus.domino.AgentBase;
import lotus.domino.AgentContext;
import lotus.domino.Database;
import lotus.domino.Document;
import lotus.domino.Session;
import lotus.domino.View;

public class JavaAgent extends AgentBase {

    public void NotesMain() {

        try {
            Session session = getSession();
            AgentContext agentContext = session.getAgentContext();

            Database dbCurrent = agentContext.getCurrentDatabase();
            View imageView = dbCurrent.getView("Images");
            
            long countSuccess = 0;
            Document doc = imageView.getFirstDocument();
            while (doc != null) {
            	
            	// The constructor sits outside the inner try, so a document with an empty URL
            	// throws to the outer catch and ends the loop for all remaining documents.
            	WebCamImageContainer webCam = new WebCamImageContainer(doc);
            	
            	try {
					webCam.retrieveImage();
					webCam.createThumb();
					String returnString = webCam.getTitle() + ": " + webCam.getUrlString() + " aktualisiert.";
					System.out.println(returnString);
					// Counted only when retrieveImage and createThumb both return without
					// throwing.
					countSuccess++;
            	} catch (FileNotFoundException e) {
            		String fileNotFoundInfo = webCam.getTitle() + ": " + webCam.getUrlString() + " konnte nicht ge\u00f6ffnet werden.";
            		System.out.println(fileNotFoundInfo);
                } catch (Exception e) {
                	// only for easier debugging
                	e.printStackTrace();
				}
            	// fetch the next document before recycling the current one
            	Document nextDoc = imageView.getNextDocument(doc);
            	doc.recycle();
            	doc = nextDoc;
            }
            System.out.println(countSuccess + " Webcam Bilder aktualisiert.");
            imageView.recycle();
        } catch (Exception e) {
        	// only for easier debugging
        	e.printStackTrace();
        }
    }
}
