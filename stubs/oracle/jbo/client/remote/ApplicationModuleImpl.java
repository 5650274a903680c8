// Stand-in for the ADF runtime (not to be had here): the client side of an application module. In
// place of the remote transport, an exported method is called on the server module in this process.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.JboException;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.server.ViewObjectImpl;

public class ApplicationModuleImpl {
    private oracle.jbo.server.ApplicationModuleImpl server;

    /** Binds this client to the server module it calls. */
    public void bind(oracle.jbo.server.ApplicationModuleImpl server) {
        this.server = server;
    }

    /** Calls the server module's public method of that name and parameter types and returns its result. */
    protected Object riInvokeExportedMethod(ApplicationModuleImpl client, String methodName, String[] parameterTypes,
                                            Object[] arguments) {
        try {
            Class<?>[] types = new Class<?>[parameterTypes == null ? 0 : parameterTypes.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = Class.forName(parameterTypes[i]);
            }
            Method method = client.server.getClass().getMethod(methodName, types);
            return method.invoke(client.server, arguments == null ? new Object[0] : arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new JboException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public ViewObjectImpl findViewObject(String name) {
        return server.findViewObject(name);
    }

    public DBTransaction getTransaction() {
        return server.getDBTransaction();
    }
}
