package renrorex.model.module.view;

import oracle.jbo.server.ViewObjectImpl;

/**
 * View object class with no behaviour of its own beyond ViewObjectImpl.
 */
public class SlsInvPmntSchdlVOImpl extends ViewObjectImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public SlsInvPmntSchdlVOImpl() {
    }
}
