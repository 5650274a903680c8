package renrorex.model.module.view;

import oracle.jbo.server.ViewObjectImpl;

// ---------------------------------------------------------------------
// ---    View Object Implementation Class
// ---
// ---------------------------------------------------------------------
public class TempSearchPanelVOImpl extends ViewObjectImpl {

    /**This is the default constructor.
     */
    public TempSearchPanelVOImpl() {
    }
}
