package renrorex.model.module.view;

import oracle.jbo.server.ViewObjectImpl;

/**
 * Adds nothing to ViewObjectImpl; all behavior is inherited.
 */
public class SlsInvDtlVOImpl extends ViewObjectImpl {
    /**This is the default constructor (do not remove).
     */
    public SlsInvDtlVOImpl() {
    }
}
