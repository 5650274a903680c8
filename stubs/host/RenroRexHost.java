// Stand-in for the host (the ADF Faces page that uses the module; not to be had here), and the start
// of the example: it puts the page flow globals from settings.properties, creates the module, creates
// one invoice with a shipment line and an item, commits, and prints the saved invoice as a second
// module reads it from the database.
package host;

import java.math.BigDecimal;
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
        invoice.setAttribute("CurrRate", BigDecimal.ONE);
        ViewObjectImpl lines = module.findViewObject("SlsInvDtl");
        Row line = lines.createRow();
        lines.insertRow(line);
        line.setAttribute("ShipId", "SHP-1");
        line.setAttribute("SrNo", 1);
        ViewObjectImpl items = module.findViewObject("SlsInvShipItm");
        Row item = items.createRow();
        items.insertRow(item);
        item.setAttribute("ItmId", "I1");
        item.setAttribute("SoId", "SO-1");
        item.setAttribute("ItmRate", new BigDecimal("25"));
        item.setAttribute("ItmShipQty", new BigDecimal("10"));
        System.out.println("item amount = " + item.getAttribute("ItmAmtSp"));
        module.getTransaction().commit();

        ViewObjectImpl saved = createModule().findViewObject("SlsInv");
        saved.setNamedWhereClauseParam("CldIdBind", invoice.getAttribute("CldId"));
        saved.setNamedWhereClauseParam("SlocIdBind", invoice.getAttribute("SlocId"));
        saved.setNamedWhereClauseParam("OrgIdBind", invoice.getAttribute("OrgId"));
        saved.setNamedWhereClauseParam("HoOrgIdBind", invoice.getAttribute("HoOrgId"));
        saved.setNamedWhereClauseParam("DocIdBind", invoice.getAttribute("DocId"));
        saved.executeQuery();
        Row row = saved.first();
        for (String name : new String[] { "DocId", "DispDocId", "DocDt", "FyId", "CurrIdBs", "CurrIdSp", "InvStat", "InvMode" }) {
            System.out.println(name + " = " + row.getAttribute(name));
        }
    }
}
