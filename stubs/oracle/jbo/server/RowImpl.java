// Stand-in for the ADF runtime (not to be had here): what entity and view rows share. A value is read
// and written by name or index through get/setAttrInvokeAccessor, so a subclass's typed accessors run.
package oracle.jbo.server;

import oracle.jbo.JboException;
import oracle.jbo.Row;

public abstract class RowImpl implements Row {
    abstract StructureDefImpl structure();

    protected abstract Object getAttributeInternal(int index);

    protected abstract void setAttributeInternal(int index, Object value);

    public Object getAttribute(String name) {
        return getAttribute(structure().indexOf(name));
    }

    public Object getAttribute(int index) {
        try {
            return getAttrInvokeAccessor(index, structure().attributes[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        setAttribute(structure().indexOf(name), value);
    }

    public void setAttribute(int index, Object value) {
        try {
            setAttrInvokeAccessor(index, value, structure().attributes[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }
}
