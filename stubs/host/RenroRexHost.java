// Stand-in for the host (the ADF Faces page that uses the module; not to be had here), and the start
// of the example: it puts the page flow globals from settings.properties, creates the module, creates
// one invoice with a shipment line and an item, commits, and prints the saved invoice as a second
// module reads it from the database.
package host;

import java.util.Map;

import oracle.adf.share.ADFContext;
import oracle.jbo.Row;
import oracle.jbo.client.Configuration;
import oracle.jbo.server.ViewObjectImpl;

import renrorex.model.module.service.client.RenroRexAMClient;

public class RenroRexHost {
    static final String[] GLOBALS = { "GLBL_APP_USR", "GLBL_APP_CLD_ID", "GLBL_APP_USR_ORG", "GLBL_AMT_DIGIT", "GLBL_CURR_DIGIT" };

    /** Sets the page flow globals from the settings and creates the root module. */
    public static RenroRexAMClient createModule() {
        ADFContext context = ADFContext.getCurrent();
        Map<Object, Object> settings = context.getApplicationScope();
        for (String global : GLOBALS) {
            context.getPageFlowScope().put(global, settings.get(global));
        }
        return (RenroRexAMClient) Configuration.createRootApplicationModule("renrorex.model.module.service.RenroRexAM", "RenroRexAMLocal");
    }

    public static void main(String[] args) {
        RenroRexAMClient module = createModule();
        ViewObjectImpl invoices = module.findViewObject("SlsInv");
        Row invoice = invoices.createRow();
        invoices.insertRow(invoice);
        invoice.setAttribute("InvType", 1);
        module.setCoaIdFromEo(new StringBuffer("Acme Traders"));
        ViewObjectImpl lines = module.findViewObject("SlsInvDtl");
        Row line = lines.createRow();
        lines.insertRow(line);
        line.setAttribute("ShipId", module.getShipmentId("SHIP/0002"));
        line.setAttribute("SrNo", module.getMaxShipSrNo() + 1);
        Integer user = Integer.valueOf(ADFContext.getCurrent().getPageFlowScope().get("GLBL_APP_USR").toString());
        System.out.println("items of the shipment added: " + module.setInvShpItm(user, (String) line.getAttribute("ShipId")));
        module.setTotalInvAmt();
        module.updateShipmentOnSave();
        module.getTransaction().commit();

        RenroRexAMClient reader = createModule();
        reader.setSelectDocIdOnCommit(module.getCurrentDocId());
        Row saved = reader.findViewObject("SlsInv").getCurrentRow();
        for (String name : new String[] { "DocId", "DispDocId", "DocDt", "FyId", "EoId", "CurrIdBs", "CurrIdSp", "InvStat",
                                          "InvMode", "TotAmtSp" }) {
            System.out.println(name + " = " + saved.getAttribute(name));
        }
        Row savedLine = reader.findViewObject("SlsInvDtl").first();
        System.out.println("shipment line " + savedLine.getAttribute("ShipmntNmTrans") + " = " + savedLine.getAttribute("ShipAmtSp"));
        ViewObjectImpl items = reader.findViewObject("SlsInvShipItm");
        while (items.hasNext()) {
            Row item = items.next();
            System.out.println("  item " + item.getAttribute("ItmId") + ": " + item.getAttribute("ItmShipQty") + " x "
                               + item.getAttribute("ItmRate") + " = " + item.getAttribute("ItmAmtSp"));
        }
    }
}
