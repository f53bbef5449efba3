/*
 * Finds the first CpsFactory that ServiceLoader lists and returns a dynamic proxy around it. Every
 * interface call goes through invoke, which converts prices before the call and sends an SDK log
 * after it, as the implementation's annotations ask. The plugin must extend AbstractCpsFactory,
 * since the cast in load and the sdkLog call both depend on it.
 */
package com.torritor.sy.sdk.core.plugin;

import com.torritor.sy.sdk.core.plugin.cps.AbstractCpsFactory;
import com.torritor.sy.sdk.core.plugin.cps.CpsPaySuccessInfo;
import com.torritor.sy.sdk.core.plugin.cps.MoneyType;
import com.torritor.sy.sdk.core.plugin.cps.SdkLog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ServiceLoader;

/**
 * Loads the CPS plugin that META-INF/services names and wraps it so that its annotations are
 * honoured: @MoneyType(RMB_YUAN) gets prices in yuan, and @SdkLog sends an SDK log after the call.
 */
public class CpsLoader implements InvocationHandler {

    private final AbstractCpsFactory target;

    private CpsLoader(AbstractCpsFactory target) {
        this.target = target;
    }

    /** The plugin, or null where none is registered. */
    public static CpsFactory load() {
        // Only the first provider is used. If several are registered, the rest are never
        // instantiated.
        for (CpsFactory cps : ServiceLoader.load(CpsFactory.class, CpsFactory.class.getClassLoader())) {
            return (CpsFactory) Proxy.newProxyInstance(CpsFactory.class.getClassLoader(),
                    new Class<?>[]{CpsFactory.class}, new CpsLoader((AbstractCpsFactory) cps));
        }
        return null;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The annotations sit on the plugin's method, not the interface's, so the concrete method
        // is looked up by name and parameter types.
        Method impl = target.getClass().getMethod(method.getName(), method.getParameterTypes());
        MoneyType moneyType = impl.getAnnotation(MoneyType.class);
        if (moneyType != null && moneyType.value() == MoneyType.Type.RMB_YUAN) {
            for (Object arg : args) {
                if (arg instanceof CpsPaySuccessInfo) {
                    CpsPaySuccessInfo info = (CpsPaySuccessInfo) arg;
                    // For example, 600.0 fen becomes 6.0 yuan. The object is changed in place, so
                    // the caller's CpsPaySuccessInfo also holds yuan afterwards.
                    info.setPrice(info.getPrice() / 100);
                }
            }
        }
        Object result;
        try {
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the plugin's own exception. When the plugin
            // throws, no SDK log is sent.
            throw e.getCause();
        }
        SdkLog sdkLog = impl.getAnnotation(SdkLog.class);
        if (sdkLog != null) {
            int type = sdkLog.value();
            for (SdkLog.ReportType reportType : sdkLog.reportType()) {
                // Compared by identity with the first argument, so only methods whose first
                // parameter is a Report can match. When several entries match, the last one wins.
                if (reportType.report() == args[0]) {
                    type = reportType.type();
                }
            }
            if (type != 0) {
                target.sdkLog(type, sdkLog.active(), null);
            }
        }
        return result;
    }
}
