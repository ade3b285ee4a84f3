package aero.panasonic.inflight.crew.services.cmifileupload;

/**
 * A file that the crew's component manager uploads: its name and the path it is read from.
 */
public class FileUpload {

    private final String fileName;
    private final String filePath;

    public FileUpload(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
