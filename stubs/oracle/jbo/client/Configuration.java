// Stand-in for the ADF runtime (not to be had here): creates the root application module for the host.
// For the definition a.b.Name it creates the server module a.b.NameImpl and hands back the client
// a.b.client.NameClient bound to it.
package oracle.jbo.client;

import oracle.jbo.JboException;
import oracle.jbo.client.remote.ApplicationModuleImpl;

public class Configuration {
    public static ApplicationModuleImpl createRootApplicationModule(String definitionName, String configurationName) {
        int dot = definitionName.lastIndexOf('.');
        try {
            ApplicationModuleImpl client = (ApplicationModuleImpl) Class.forName(
                definitionName.substring(0, dot) + ".client" + definitionName.substring(dot) + "Client")
                .getDeclaredConstructor().newInstance();
            client.bind((oracle.jbo.server.ApplicationModuleImpl) Class.forName(definitionName + "Impl")
                                                                       .getDeclaredConstructor().newInstance());
            return client;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
