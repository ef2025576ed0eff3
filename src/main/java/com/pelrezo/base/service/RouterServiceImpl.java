/*
 * Registration fills two path-keyed maps. Each routing call looks up the path's target class, and
 * when the path has interceptors it lets the chosen interceptor return a replacement path, which
 * is routed again with that path's own interceptors. Interceptor instances come from the shared
 * InterceptorHolder, which picks the next class in a path's list relative to the interceptor that
 * just ran. In routeToPath and routeToView, a chain ends when a path has no interceptors or the
 * holder hands back that same instance. Hosts that are fragments, views or dialogs are reduced to
 * a Context before the final type-based dispatch. Params travel as Serializable Intent extras or
 * fragment argument Bundles.
 */
package com.pelrezo.base.service;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.pelrezo.interfaces.base.IBaseView;
import com.pelrezo.interfaces.router.IInterceptor;
import com.pelrezo.interfaces.router.ICustomRouter;
import com.pelrezo.interfaces.router.IRouterService;

/**
 * Maps string paths to target classes and to ordered lists of interceptor classes. Routing a path
 * starts, creates or shows its target depending on whether it is a Service, Activity, View,
 * fragment, Dialog or ICustomRouter.
 */
public class RouterServiceImpl implements IRouterService {
    private Application application;
    /**
     * Each path maps to one class. A path with no entry yields a null class, which most dispatch
     * methods pass to isAssignableFrom, and that throws NullPointerException.
     */
    private Map<String, Class> routerMap = new HashMap<>();
    /**
     * Interceptor classes per path, in registration order. InterceptorHolder walks this order, so
     * a class's position decides which interceptor follows which. The same class may appear more
     * than once.
     */
    private Map<String,List<Class<? extends IInterceptor>>> interceptorMap=new HashMap<>();
    /**
     * Every class passed to either register method, appended in call order with duplicates kept.
     */
    private List<Class> allClassList=new ArrayList<>();
    /**
     * One cache of interceptor instances for all paths, so an interceptor class registered on
     * several paths is the same object on each.
     */
    private InterceptorHolder interceptorHolder;

    /**
     * The context given here also seeds InterceptorHolder, so interceptors are constructed with it
     * rather than with the per-call host.
     */
    public RouterServiceImpl(Context context){
        interceptorHolder=new InterceptorHolder(context);
        this.application = (Application) context.getApplicationContext();
        init();
    }

    /**
     * Guards registerRouter, so re-registering a mapped path throws PathExistException instead of
     * silently replacing its target.
     */
    private void checkIfExist(String path){
        if(routerMap.containsKey(path)){
            throw new PathExistException(path);
        }
    }

    private void checkIfExistClass(Class path){
    }

    private void init(){
    }

    @Override
    public void registerInterceptor(String path,int index,Class<? extends IInterceptor> targetClass){
        checkIfExistClass(targetClass);
        allClassList.add(targetClass);

        List<Class<? extends IInterceptor>> list=interceptorMap.get(path);
        if(list==null){
            list=new ArrayList<>();
            interceptorMap.put(path,list);
        }
        list.add(targetClass);
    }

    @Override
    public void registerRouter(String path, Class targetClass) {
        // The duplicate check runs before any state changes, so a rejected path leaves
        // allClassList and routerMap untouched.
        checkIfExist(path);
        checkIfExistClass(targetClass);
        allClassList.add(targetClass);
        routerMap.put(path, targetClass);
    }

    @Override
    public void routeToActivityForResult(Object contextObj, String path, int requestCode){
        // Delegates with null params, so the started activity receives no extras.
        if(path==null){return;}
        routeToActivityForResult(contextObj,path,requestCode,null);
    }

    @Override
    public Object routeToPath(Object contextObj, String path) {
        return routeToPath(contextObj,path,null);
    }

    /**
     * The first interceptor's invoke returns the path that is actually routed, and that path may
     * have interceptors of its own.
     */
    public Object routeToView(IBaseView hostObject,String path){
        if(path==null){return null;}
        if(hostObject==null){return null;}
        Class targetClass=routerMap.get(path);

        // Null here means the path has no interceptors or the host type yields no Context, and the
        // call is routed directly to the target.
        IInterceptor interceptorInc=getInterceptorByView(hostObject,interceptorMap.get(path),null);
        if (interceptorInc==null){
            return routeViewWithoutInterceptor(hostObject,targetClass,null);
        }else {
            return routeViewWithInterceptor(hostObject,interceptorInc.invoke(path,hostObject,null),null,interceptorInc);
        }
    }

    /**
     * Starts the target Activity for a result without consulting interceptors. A Context host goes
     * through contextRouteForResult, while a fragment host calls its own startActivityForResult so
     * the result returns to that fragment. Any other host, or a fragment host whose target is not
     * an Activity, ends in RouterNotSupportException naming the host class.
     */
    public void routeToActivityForResult(Object contextObj, String path, int requestCode, Map<String, Object> params){
        if(contextObj==null){return;}
        if(path==null){return;}
        // An unregistered path leaves this null, and the isAssignableFrom checks below then throw
        // NullPointerException.
        Class targetClass = routerMap.get(path);
        if (contextObj instanceof Context) {
            contextRouteForResult((Context) contextObj, targetClass, requestCode, params);
            return;
        }
        if (contextObj instanceof Fragment) {
            Fragment fg= (Fragment) contextObj;
            if (Activity.class.isAssignableFrom(targetClass)) {
                Intent intent = new Intent(fg.getContext(), targetClass);
                if(params!=null){
                    for (Map.Entry<String ,Object> entry:params.entrySet()){
                        // Every value must be Serializable; any other value throws
                        // ClassCastException here, before the activity starts.
                        intent.putExtra(entry.getKey(), (Serializable)entry.getValue());
                    }
                }
                ((Fragment) contextObj).startActivityForResult(intent, requestCode);
                return;
            }
        }else if (contextObj instanceof android.app.Fragment) {
            android.app.Fragment fg= (android.app.Fragment) contextObj;
            if (Activity.class.isAssignableFrom(targetClass)) {
                Intent intent = new Intent(fg.getActivity(), targetClass);
                if(params!=null){
                    for (Map.Entry<String ,Object> entry:params.entrySet()){
                        intent.putExtra(entry.getKey(), (Serializable)entry.getValue());
                    }
                }
                ((android.app.Fragment) contextObj).startActivityForResult(intent, requestCode);
                return;
            }
        }
        throw new RouterNotSupportException(contextObj.getClass());
    }

    @Override
    public Object routeToPath(Object contextObj, String path, Map<String, Object> params) {
        if(contextObj==null){return null;}
        // Only Context hosts are routed here; fragments, views and dialogs get null and go through
        // routeToView instead.
        if(!(contextObj instanceof Context)){return null;}

        Context context=(Context)contextObj;
        Class targetClass=routerMap.get(path);
        List<Class<? extends IInterceptor>> list=interceptorMap.get(path);
        // A null current interceptor makes the holder return the first class of the path's list.
        // Example: with [L] on "/a", L.invoke("/a", context, params) returns a path, and
        // routeToNewPath routes that path.
        IInterceptor interceptorInc=interceptorHolder.generalInterceptor(context,list,null);

        if (interceptorInc==null){
            return contextRoute(context,targetClass,params);
        }else {
            return routeToNewPath(context,interceptorInc.invoke(path,context,params),params,interceptorInc);
        }
    }

    /**
     * Same flow as the two-argument routeToView, but params reach every invoke and the final
     * target.
     */
    public Object routeToView(IBaseView hostObject,String path,Map<String, Object> params){
        if(path==null){return null;}
        if(hostObject==null){return null;}
        Class targetClass=routerMap.get(path);

        IInterceptor interceptorInc=getInterceptorByView(hostObject,interceptorMap.get(path),null);
        if (interceptorInc==null){
            return routeViewWithoutInterceptor(hostObject,targetClass,params);
        }else {
            return routeViewWithInterceptor(hostObject,interceptorInc.invoke(path,hostObject,params),params,interceptorInc);
        }
    }

    /**
     * Resolves a platform fragment. It always asks the holder for the path's first interceptor and
     * stops once that interceptor is the one that produced this path. Example: for "/f" with [A],
     * A runs with a null host and null params; if A returns "/f" again, A is first and equals
     * currentInc, so the fragment is created. Any failure is printed and yields null, including an
     * unregistered path or a class that is not a platform fragment.
     */
    private android.app.Fragment getFragment(String path, IInterceptor currentInc){
        if(path==null){return null;}
        Class targetClass=routerMap.get(path);
        List<Class<? extends IInterceptor>> list=interceptorMap.get(path);
        IInterceptor interceptorInc=interceptorHolder.generalInterceptor(application,list,null);

        if (interceptorInc!=null&&interceptorInc!=currentInc){
            return getFragment(interceptorInc.invoke(path,null,null),interceptorInc);
        }
        try {
            return (android.app.Fragment) targetClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same interceptor loop as getFragment, with params passed to each invoke. A target that is
     * not a support Fragment yields null. Params become Serializable entries of the arguments
     * Bundle, and a non-Serializable value fails the cast inside the try, so the method returns
     * null.
     */
    private Fragment getSupportFragment(String path, Map<String, Object> params, IInterceptor currentInc){
        if(path==null){return null;}
        Class targetClass=routerMap.get(path);
        List<Class<? extends IInterceptor>> list=interceptorMap.get(path);
        IInterceptor interceptorInc=interceptorHolder.generalInterceptor(application,list,null);

        if (interceptorInc!=null&&interceptorInc!=currentInc){
            return getSupportFragment(interceptorInc.invoke(path,null,params),params,interceptorInc);
        }
        try {
            if (Fragment.class.isAssignableFrom(targetClass)) {
                Fragment fragment=(Fragment) targetClass.newInstance();
                if(params!=null){
                    Iterator<Map.Entry<String ,Object>> it=params.entrySet().iterator();
                    Bundle bundle=new Bundle();
                    while(it.hasNext())
                    {
                        Map.Entry<String ,Object> entry=it.next();
                        bundle.putSerializable(entry.getKey(), (Serializable)entry.getValue());
                    }
                    fragment.setArguments(bundle);
                }
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Continues a chain after currentInc has returned this path. The holder picks, from this
     * path's list, the class after currentInc's class. Example: with [L] on "/a" and L returning
     * "/a", L's class is last, so the holder falls back to the first class and returns the cached
     * L; that equals currentInc, so "/a"'s target is routed. If L returns "/login" and that path
     * has no interceptors, the target of "/login" is routed.
     */
    private Object routeToNewPath(Context context, String path, Map<String, Object> params, IInterceptor currentInc){
        if(path==null){return null;}
        Class targetClass=routerMap.get(path);
        List<Class<? extends IInterceptor>> list=interceptorMap.get(path);
        IInterceptor interceptorInc=interceptorHolder.generalInterceptor(context,list,currentInc);

        if (interceptorInc==null||interceptorInc==currentInc){
            return contextRoute(context,targetClass,params);
        }else {
            return routeToNewPath(context,interceptorInc.invoke(path,context,params),params,interceptorInc);
        }
    }

    /**
     * Same stopping rule as routeToNewPath, with params kept on every hop; the context comes
     * from the host.
     */
    private Object routeViewWithInterceptor(IBaseView hostObject,String path,Map<String, Object> params,IInterceptor currentInc){
        if(path==null){return null;}
        Class targetClass=routerMap.get(path);
        List<Class<? extends IInterceptor>> list=interceptorMap.get(path);
        IInterceptor interceptorInc=getInterceptorByView(hostObject,list,currentInc);

        if (interceptorInc==null||interceptorInc==currentInc){
            return routeViewWithoutInterceptor(hostObject,targetClass,params);
        }else {
            return routeViewWithInterceptor(hostObject,interceptorInc.invoke(path,hostObject,params),params,interceptorInc);
        }
    }

    /**
     * Reduces the host to a Context for the holder: a Context passes itself, fragments pass their
     * activity, and views and dialogs pass getContext(). Each branch returns, so the unbraced if
     * chain acts like else-if. A host of any other type, or a path without interceptors, gives
     * null.
     */
    private IInterceptor getInterceptorByView(IBaseView hostObject, List<Class<? extends IInterceptor>> interceptorClassList, IInterceptor currentInc){
        if(interceptorClassList==null){return null;}
        if(hostObject instanceof Context){
            return interceptorHolder.generalInterceptor((Context)hostObject,interceptorClassList,currentInc);
        }if(hostObject instanceof Fragment){
            return interceptorHolder.generalInterceptor(((Fragment)hostObject).getActivity(),interceptorClassList,currentInc);
        }if(hostObject instanceof android.app.Fragment){
            return interceptorHolder.generalInterceptor(((android.app.Fragment)hostObject).getActivity(),interceptorClassList,currentInc);
        }if(hostObject instanceof View){
            return interceptorHolder.generalInterceptor(((View)hostObject).getContext(),interceptorClassList,currentInc);
        }if(hostObject instanceof Dialog){
            return interceptorHolder.generalInterceptor(((Dialog)hostObject).getContext(),interceptorClassList,currentInc);
        }else{
            return null;
        }
    }

    private Object routeViewWithoutInterceptor(IBaseView hostObject, Class targetClass, Map<String, Object> params){
        // Service is tested before Context because a Service is also a Context and needs
        // contextRouteForService, which adds FLAG_ACTIVITY_NEW_TASK to Activity intents.
        if(hostObject instanceof Service){
            return contextRouteForService((Service)hostObject,targetClass,params);

        }else if(hostObject instanceof Context){
            return contextRoute((Context)hostObject,targetClass,params);

        }else if(hostObject instanceof Fragment){
            return contextRoute(((Fragment) hostObject).getActivity(),targetClass,params);

        }else if(hostObject instanceof android.app.Fragment){
            return contextRoute(((android.app.Fragment) hostObject).getActivity(),targetClass,params);

        }else if(hostObject instanceof View){
            return contextRoute(((View) hostObject).getContext(),targetClass,params);

        }else if(hostObject instanceof Dialog){
            return contextRoute(((Dialog) hostObject).getContext(),targetClass,params);

        } else{
            // Any other host type returns null without starting or creating anything.
            return null;
        }
    }

    /**
     * Only a Service target can be closed, through stopService with an explicit Intent. A null
     * path or a non-Context host does nothing, and any other target type throws
     * RouterNotSupportException naming the context's class.
     */
    public void closeView(Object contextObj,String path){
        if(path==null){return;}
        if(!(contextObj instanceof Context)){return;}
        Context context=(Context)contextObj;
        Class targetClass = routerMap.get(path);
        if (Service.class.isAssignableFrom(targetClass)){
            context.stopService(new Intent(context,targetClass));
            return;
        }
        throw new RouterNotSupportException(context.getClass());
    }

    /**
     * Needs both an Activity target and an Activity context, because startActivityForResult is
     * called on the context. Otherwise it throws RouterNotSupportException naming the target
     * class; on success it returns null.
     */
    private Object contextRouteForResult(Context context, Class targetClass, int requestCode, Map<String, Object> params){
        if (Activity.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(context, targetClass);
            if(params!=null){
                for (Map.Entry<String ,Object> entry:params.entrySet()){
                    intent.putExtra(entry.getKey(), (Serializable)entry.getValue());
                }
            }
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                return null;
            }
        }
        throw new RouterNotSupportException(targetClass);
    }

    /**
     * Final dispatch on the target's type. The checks are separate ifs: the Service and Activity
     * branches start their component without returning, so control falls through the remaining
     * checks to the closing return null. The View, fragment and ICustomRouter branches return what
     * they create, while a Dialog is shown and null is returned.
     */
    private Object contextRoute(Context context, Class targetClass,Map<String, Object> params){
        // A null class from an unregistered path makes this call throw NullPointerException
        // outside any try.
        if (Service.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(context, targetClass);
            if(params!=null){
                for (Map.Entry<String ,Object> entry:params.entrySet()){
                    intent.putExtra(entry.getKey(), (Serializable)entry.getValue());
                }
            }
            context.startService(intent);
        }
        if (Activity.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(context, targetClass);
            if(params!=null){
                for (Map.Entry<String ,Object> entry:params.entrySet()){
                    intent.putExtra(entry.getKey(), (Serializable)entry.getValue());
                }
            }
            context.startActivity(intent);
        }
        if (View.class.isAssignableFrom(targetClass)) {
            Constructor constructor;
            try {
                // View targets need a constructor taking one Context; it may be non-public, since
                // setAccessible is applied. Params are not passed to views.
                constructor = targetClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                View ins = (View) constructor.newInstance(context);
                return ins;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (Fragment.class.isAssignableFrom(targetClass)) {
            try {
                // Support fragments need a no-arg constructor. A non-Serializable param fails the
                // cast inside the try, so the error is printed and null is returned.
                Fragment fragment=(Fragment) targetClass.newInstance();

                if(params!=null){
                    Set<Map.Entry<String ,Object>> es=params.entrySet();
                    Iterator<Map.Entry<String ,Object>> it=es.iterator();
                    Bundle bundle=new Bundle();
                    while(it.hasNext())
                    {
                        Map.Entry<String ,Object> entry=it.next();
                        bundle.putSerializable(entry.getKey(), (Serializable)entry.getValue());
                    }
                    fragment.setArguments(bundle);
                }

                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (android.app.Fragment.class.isAssignableFrom(targetClass)) {
            try {
                // Platform fragments are created with no arguments Bundle; params are not applied
                // in this branch.
                android.app.Fragment fragment=(android.app.Fragment) targetClass.newInstance();
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (Dialog.class.isAssignableFrom(targetClass)) {
            Constructor constructor;
            try {
                constructor = targetClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                // The dialog is built with the routing context and shown at once; the caller
                // receives null, not the dialog.
                Dialog dialog=(Dialog)constructor.newInstance(context);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (ICustomRouter.class.isAssignableFrom(targetClass)) {
            Constructor constructor;
            try {
                constructor = targetClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                // The custom router is constructed with the application context, but go() receives
                // the routing context and params, and its result becomes the route's result.
                // Failures in construction or in go() are printed and fall through to return null.
                ICustomRouter provider=(ICustomRouter)constructor.newInstance(context.getApplicationContext());
                return provider.go(context,params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Mirrors contextRoute with the Service as the context; the only difference is the task flag
     * added to Activity intents.
     */
    private Object contextRouteForService(Service service, Class targetClass, Map<String, Object> params){
        if (Service.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(service, targetClass);
            if(params!=null){
                for (Map.Entry<String ,Object> entry:params.entrySet()){
                    intent.putExtra(entry.getKey(), (Serializable)entry.getValue());
                }
            }
            service.startService(intent);
        }
        if (Activity.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(service, targetClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//service的新页面，必须加上FLAG_ACTIVITY_NEW_TASK
            if(params!=null){
                for (Map.Entry<String ,Object> entry:params.entrySet()){
                    intent.putExtra(entry.getKey(), (Serializable)entry.getValue());
                }
            }
            service.startActivity(intent);
        }
        if (View.class.isAssignableFrom(targetClass)) {
            Constructor constructor;
            try {
                constructor = targetClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                View ins = (View) constructor.newInstance(service);
                return ins;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (Fragment.class.isAssignableFrom(targetClass)) {
            try {
                Fragment fragment=(Fragment) targetClass.newInstance();
                if(params!=null){
                    Set<Map.Entry<String ,Object>> es=params.entrySet();
                    Iterator<Map.Entry<String ,Object>> it=es.iterator();
                    Bundle bundle=new Bundle();
                    while(it.hasNext())
                    {
                        Map.Entry<String ,Object> entry=it.next();
                        bundle.putSerializable(entry.getKey(), (Serializable)entry.getValue());
                    }
                    fragment.setArguments(bundle);
                }
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (android.app.Fragment.class.isAssignableFrom(targetClass)) {
            try {
                android.app.Fragment fragment=(android.app.Fragment) targetClass.newInstance();
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (Dialog.class.isAssignableFrom(targetClass)) {
            Constructor constructor;
            try {
                constructor = targetClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                Dialog dialog=(Dialog)constructor.newInstance(service);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        if (ICustomRouter.class.isAssignableFrom(targetClass)) {
            Constructor constructor;
            try {
                constructor = targetClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                ICustomRouter provider=(ICustomRouter)constructor.newInstance(service.getApplicationContext());
                return provider.go(service,params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Unchecked, static and built without a message, so getMessage() is null and the unsupported
     * class shows only through toString, appended to the exception's class name.
     */
    public static class RouterNotSupportException extends RuntimeException {

        private Class clazz;

        public RouterNotSupportException(Class clazz) {
            this.clazz = clazz;
        }

        @Override
        public String toString() {
            return super.toString() + "for type " + clazz.getName();
        }
    }

    /**
     * A non-static inner class, so each instance refers to the RouterServiceImpl that threw it;
     * the duplicate path shows only through toString.
     */
    public class PathExistException extends RuntimeException {
        private String path;

        public PathExistException(String path) {
            this.path=path;
        }

        @Override
        public String toString() {
            return super.toString() + " already contain path " + path;
        }
    }

    public class ClassExistException extends RuntimeException {
        private Class path;

        public ClassExistException(Class path) {
            this.path=path;
        }

        @Override
        public String toString() {
            return super.toString() + " already contain class " + path;
        }
    }

}
