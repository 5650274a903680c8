/*
 * Declares a view object class that adds nothing to the inherited ViewObjectImpl behaviour.
 */
package renrorex.model.module.view;

import oracle.jbo.server.ViewObjectImpl;

public class SlsInvOcVOImpl extends ViewObjectImpl {

}
