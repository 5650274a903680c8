// Stand-in for the ADF runtime (not to be had here): a row of a view. Values are held by attribute
// index in its definition's order; entity attributes are read and written through the entity.
// getAttribute/setAttribute go through get/setAttrInvokeAccessor, so a subclass's typed accessors run.
// Accessor attributes give a view link's detail rows (a RowSet) or master (a Row), or a view
// accessor's own RowSet.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;


public class ViewRowImpl extends RowImpl {
    ViewObjectImpl vo;
    EntityImpl entity;
    Object[] values;
    private boolean removed;
    private final Map<Integer, ViewObjectImpl> viewAccessors = new HashMap<>();

    void init(ViewObjectImpl vo, EntityImpl entity) {
        this.vo = vo;
        this.entity = entity;
        this.values = new Object[vo.definition.attributes.length];
    }

    StructureDefImpl structure() {
        return vo.definition;
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attribute = vo.definition.attributes[index];
        if (attribute.isAccessor()) {
            return accessor(attribute);
        }
        return attribute.entityIndex >= 0 ? entity.getAttribute(attribute.entityIndex) : values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl attribute = vo.definition.attributes[index];
        if (attribute.entityIndex >= 0) {
            entity.setAttribute(attribute.entityIndex, value);
        } else if (!attribute.isAccessor()) {
            values[index] = value;
        }
    }

    private Object accessor(AttributeDefImpl attribute) {
        if (attribute.links == null) {
            return viewAccessors.computeIfAbsent(attribute.index, i -> vo.module.createViewObject(attribute.accessorTarget));
        }
        Object[] linkValues = new Object[attribute.links.length];
        for (int i = 0; i < linkValues.length; i++) {
            linkValues[i] = getAttribute(attribute.links[i]);
        }
        ViewRowSetImpl rows = new ViewRowSetImpl(vo.module.internalViewObject(attribute.accessorTarget), attribute.links, linkValues);
        return attribute.single ? rows.first() : rows;
    }

    public EntityImpl getEntity(int index) {
        return entity;
    }

    public ApplicationModuleImpl getApplicationModule() {
        return vo.getApplicationModule();
    }

    public DBTransaction getDBTransaction() {
        return vo.getDBTransaction();
    }

    public void remove() {
        removed = true;
        if (entity != null) {
            entity.remove();
        }
    }

    boolean isRemoved() {
        return entity != null ? entity.isRemoved() : removed;
    }
}
