/*
 * ValueFactory that picks the class to instantiate from its index.
 */
package app.actions;

public final class DefinitionFactory implements ValueFactory {
    public final int index;

    public DefinitionFactory(int index) {
        this.index = index;
    }

    @Override
    public Object create() {
        // Every call builds a new object: index 12 gives a BoundComponent, for example, and any
        // index outside 12 to 14 gives a ModuleService.
        switch (index) {
            case 12:
                return new BoundComponent();
            case 13:
                return new BoundService();
            case 14:
                return new ModuleComponent();
            default:
                return new ModuleService();
        }
    }
}
