package unnamed;

/**
 * Only joins TypedSource and DemandSubscription and adds no members.
 */
public interface TypedObservable<T> extends TypedSource<T>, DemandSubscription {

}
