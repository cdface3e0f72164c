package unnamed;

import io.reactivex.Maybe;

/**
 * An interface indicating the implementor can be converted to a {@link Maybe}.
 *
 * @param <T> the element type
 */
public interface MaybeConvertible<T> {
    /**
     * Converts this instance into a {@link Maybe} with the same element type.
     * @return the Maybe instance
     */
    Maybe<T> fuseToMaybe();
}
