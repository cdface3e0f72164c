package unnamed;

/**
 * Marks values that must be valid Java identifiers.
 */
@ValuePattern( "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*" )
public @interface IdentifierPattern
{
}
