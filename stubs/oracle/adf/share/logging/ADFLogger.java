// Stand-in for the ADF runtime (not to be had here): ADF's logger, which the module only creates.
package oracle.adf.share.logging;

public class ADFLogger {
    public static ADFLogger createADFLogger(Class<?> owner) {
        return new ADFLogger();
    }
}
