// Stand-in for the ADF runtime (not to be had here): the post event handed to EntityImpl.doDML.
package oracle.jbo.server;

public class TransactionEvent {
}
