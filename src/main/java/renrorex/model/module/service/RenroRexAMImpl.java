package renrorex.model.module.service;

import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

import renrorex.model.module.view.SlsInvPmntSchdlVOImpl;
import renrorex.model.module.view.SlsInvVOImpl;

// ---------------------------------------------------------------------
// ---    Application module of the sales invoice: its view instances are in its definition
// ---    (RenroRexAM.properties), its exported methods are those of common.RenroRexAM.
// ---------------------------------------------------------------------
public class RenroRexAMImpl extends ApplicationModuleImpl {
    public RenroRexAMImpl() {
    }

    public SlsInvVOImpl getSlsInv() {
        return (SlsInvVOImpl) findViewObject("SlsInv");
    }

    public ViewObjectImpl getSlsInvTnc() {
        return findViewObject("SlsInvTnc");
    }

    public SlsInvPmntSchdlVOImpl getSlsInvPmntSchdl() {
        return (SlsInvPmntSchdlVOImpl) findViewObject("SlsInvPmntSchdl");
    }

    public ViewObjectImpl getSlsInvTr() {
        return findViewObject("SlsInvTr");
    }
}
