// Stand-in for the ADF runtime and the ADF Faces request (not to be had here).
// The thread's context: #{pageFlowScope.X} and #{applicationScope.X} evaluate against the page flow
// map and the host's settings (settings.properties), and the request's FacesContext is made current
// with the same expression factory and EL context; it keeps the messages added to it.
package oracle.adf.share;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ExpressionFactory;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

/**
 * Gives each thread one context whose EL context resolves pageFlowScope and applicationScope;
 * unlike ADF, getCurrent also makes a per-thread FacesContext current, sharing that EL context and
 * keeping added messages.
 */
public class ADFContext {
    private static final ThreadLocal<ADFContext> CURRENT = ThreadLocal.withInitial(ADFContext::new);
    private static Properties settings;

    private final Map<String, Object> pageFlowScope = new HashMap<>();
    private final ELManager elManager = new ELManager();
    private final RequestFacesContext facesContext = new RequestFacesContext(this);

    private ADFContext() {
        elManager.defineBean("pageFlowScope", pageFlowScope);
        elManager.defineBean("applicationScope", getApplicationScope());
    }

    public static ADFContext getCurrent() {
        ADFContext current = CURRENT.get();
        current.facesContext.makeCurrent();
        return current;
    }

    public Map<String, Object> getPageFlowScope() {
        return pageFlowScope;
    }

    /** The host's settings: the file named by -Drenrorex.settings, else ./settings.properties. */
    public synchronized Map<Object, Object> getApplicationScope() {
        // Unlike ADF's servlet application map, this is one properties file loaded once for all
        // threads.
        if (settings == null) {
            Properties loaded = new Properties();
            try (InputStream in = new FileInputStream(System.getProperty("renrorex.settings", "settings.properties"))) {
                loaded.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("settings file not readable", e);
            }
            settings = loaded;
        }
        return settings;
    }

    public ExpressionFactory getExpressionFactory() {
        return ELManager.getExpressionFactory();
    }

    public ELContext getELContext() {
        return elManager.getELContext();
    }

    private static class RequestFacesContext extends FacesContextWrapper {
        private final ADFContext adfContext;
        private final List<FacesMessage> messages = new ArrayList<>();
        private final Application application = new ApplicationWrapper() {
            @Override
            public ExpressionFactory getExpressionFactory() {
                return adfContext.getExpressionFactory();
            }
        };

        RequestFacesContext(ADFContext adfContext) {
            this.adfContext = adfContext;
        }

        void makeCurrent() {
            setCurrentInstance(this);
        }

        @Override
        public FacesContext getWrapped() {
            // Nothing is wrapped, so other FacesContext methods throw NullPointerException.
            return null;
        }

        @Override
        public Application getApplication() {
            return application;
        }

        @Override
        public ELContext getELContext() {
            return adfContext.getELContext();
        }

        @Override
        public void addMessage(String clientId, FacesMessage message) {
            messages.add(message);
        }

        @Override
        public List<FacesMessage> getMessageList() {
            return messages;
        }
    }
}
