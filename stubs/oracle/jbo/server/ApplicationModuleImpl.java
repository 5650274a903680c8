// Stand-in for the ADF runtime (not to be had here): the application module on the server side. Its
// definition (<module>.properties beside the class, <module> = class name without "Impl") names the
// view instances: Name=view.Definition, or Name=view.Definition Master.Accessor for a detail instance
// that follows its master instance's current row through that view link accessor.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import oracle.jbo.JboException;

public class ApplicationModuleImpl {
    private final Properties definition = new Properties();
    private final Map<String, ViewObjectImpl> instances = new LinkedHashMap<>();
    private final Map<String, ViewObjectImpl> internal = new HashMap<>();
    /** One row per entity and view definition, whichever row set fetched it. */
    private final Map<String, Map<EntityImpl, ViewRowImpl>> rows = new HashMap<>();
    private final DBTransaction transaction = new DBTransaction(this);

    public ApplicationModuleImpl() {
        StructureDefImpl.load(getClass().getName().replaceAll("Impl$", ""), definition);
        for (String name : definition.stringPropertyNames()) {
            instance(name);
        }
    }

    private ViewObjectImpl instance(String name) {
        ViewObjectImpl vo = instances.get(name);
        if (vo == null) {
            String[] spec = definition.getProperty(name).trim().split("\\s+");
            vo = createViewObject(spec[0]);
            if (spec.length > 1) {
                String[] master = spec[1].split("\\.");
                vo.master = instance(master[0]);
                vo.masterAccessor = vo.master.definition.attributes[vo.master.definition.indexOf(master[1])];
            }
            instances.put(name, vo);
        }
        return vo;
    }

    ViewObjectImpl createViewObject(String definitionName) {
        ViewDefImpl view = ViewDefImpl.findDefObject(definitionName);
        try {
            ViewObjectImpl vo = (ViewObjectImpl) view.voClass.getDeclaredConstructor().newInstance();
            vo.init(view, this);
            return vo;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    ViewObjectImpl internalViewObject(String definitionName) {
        ViewObjectImpl vo = internal.get(definitionName);
        if (vo == null) {
            vo = createViewObject(definitionName);
            internal.put(definitionName, vo);
        }
        return vo;
    }

    ViewRowImpl rowFor(ViewObjectImpl vo, EntityImpl entity) {
        Map<EntityImpl, ViewRowImpl> viewRows = rows.computeIfAbsent(vo.definition.name, name -> new HashMap<>());
        ViewRowImpl row = viewRows.get(entity);
        if (row == null) {
            row = vo.newRow(entity);
            viewRows.put(entity, row);
        }
        return row;
    }

    void rolledBack() {
        rows.clear();
        for (ViewObjectImpl vo : instances.values()) {
            vo.clear();
        }
        for (ViewObjectImpl vo : internal.values()) {
            vo.clear();
        }
    }

    public ViewObjectImpl findViewObject(String name) {
        return instances.get(name);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }
}
