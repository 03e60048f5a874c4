/*
 * Holds eleven untyped public fields named for a component's parent, graph module and providers;
 * the class itself sets and reads none of them.
 */
package util;

public final class ComponentSlots {
    public Object parent;
    public Object graphModule;
    public Object controllerScopeProvider;
    public Object deviceOpenerProvider;
    public Object androidMProvider;
    public Object androidMHighSpeedProvider;
    public Object androidNProvider;
    public Object androidPProvider;
    public Object androidExtensionProvider;
    public Object sessionFactoryProvider;
    public Object controllerProvider;
}
