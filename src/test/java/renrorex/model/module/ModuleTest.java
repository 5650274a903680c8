package renrorex.model.module;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import host.RenroRexHost;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;
import org.junit.Before;
import renrorex.model.module.service.client.RenroRexAMClient;

/** What the tests share: a module as the host creates it, the request's messages, new rows and amounts. */
public abstract class ModuleTest {
    protected RenroRexAMClient module;
    protected List<FacesMessage> messages;

    @Before
    public void createModule() {
        module = RenroRexHost.createModule();
        messages = FacesContext.getCurrentInstance().getMessageList();
        messages.clear();
    }

    /** A new row of the view instance, inserted as its current row. */
    protected Row newRow(String instance) {
        ViewObjectImpl view = module.findViewObject(instance);
        Row row = view.createRow();
        view.insertRow(row);
        return row;
    }

    /** A new invoice of the type for the customer at the rate, inserted as the current SlsInv row. */
    protected Row invoice(int type, Integer customer, String rate) {
        Row invoice = newRow("SlsInv");
        invoice.setAttribute("InvType", type);
        invoice.setAttribute("EoId", customer);
        invoice.setAttribute("CurrRate", new BigDecimal(rate));
        return invoice;
    }

    /** A new item of sales order SO-1 in the current shipment line. */
    protected Row item(String itmId, String rate, String quantity) {
        Row item = newRow("SlsInvShipItm");
        item.setAttribute("ItmId", itmId);
        item.setAttribute("SoId", "SO-1");
        item.setAttribute("ItmRate", new BigDecimal(rate));
        item.setAttribute("ItmShipQty", new BigDecimal(quantity));
        return item;
    }

    /** The amount, its scale included. */
    protected static void assertAmount(String expected, Object actual) {
        assertEquals(new BigDecimal(expected), actual);
    }

    /** The same amount, whatever its scale. */
    protected static void assertSameAmount(String expected, Object actual) {
        assertEquals(0, new BigDecimal(expected).compareTo((BigDecimal) actual));
    }
}
