/*
 * Chooses which interceptor runs next from an ordered list of interceptor classes, and creates
 * each interceptor lazily, keeping one cached instance per class. With no current interceptor, the
 * first class is chosen. Otherwise it picks the class listed after the current interceptor's
 * class, and falls back to the first class when that class is last or not listed. Each instance is
 * built through a constructor taking a Context and is given the Context stored at construction.
 */
package com.pelrezo.base.service;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.pelrezo.interfaces.router.IInterceptor;

public class InterceptorHolder {
    private Map<Class,IInterceptor> interceptorMap = new HashMap<>();
    private Context context;
    public InterceptorHolder(Context context){
        this.context=context;
    }

    public IInterceptor generalInterceptor(Context context, List<Class<? extends IInterceptor>> current, IInterceptor currentInc){
        if(current==null){return null;}
        if(current.size()==0){return null;}
        Class targetClass=null;
        if(currentInc==null){
            targetClass=current.get(0);
        }else{
            Iterator<Class<? extends IInterceptor>> iterator=current.iterator();
            while(iterator.hasNext()){
                // There is no break, so a later match overrides an earlier one. Example: for [A,
                // B, C], a current B yields C, and a current C yields A.
                if(iterator.next()==currentInc.getClass()&&iterator.hasNext()){
                    targetClass=iterator.next();
                }
            }
            if(targetClass==null){
                targetClass=current.get(0);
            }
        }

        IInterceptor interceptor=interceptorMap.get(targetClass);
        if(interceptor==null){
            Constructor constructor;
            try{
                constructor=targetClass.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                interceptor=(IInterceptor)constructor.newInstance(this.context);
                interceptorMap.put(targetClass,interceptor);
            } catch (Exception e) {
                // If construction fails, the error is printed and null is returned, and the
                // routing code treats null as no interceptor.
                e.printStackTrace();
            }
        }
        return interceptor;
    }
}
