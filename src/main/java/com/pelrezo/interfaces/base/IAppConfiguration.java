/*
 * An empty interface: implementing it adds no methods to provide.
 */
package com.pelrezo.interfaces.base;

public interface IAppConfiguration {
}
