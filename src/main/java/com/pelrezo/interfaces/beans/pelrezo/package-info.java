/**
 * The web API's data beans. Most are plain Java classes with public fields: Gson maps each field
 * name to the JSON key, Kotlin callers read them as properties, and a getter is present where a
 * caller calls one by name (bean.getAge(), isProtect()). Kotlin classes are used where callers
 * need Kotlin constructors (named arguments).
 */
package com.pelrezo.interfaces.beans.pelrezo;
