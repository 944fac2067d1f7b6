/*
 * Holds one static final int constant, inlined by the compiler wherever it is used.
 */
package resources;

/**
 * 资源ID
 */
public final class StringIds {
    public static final int string7f100103 = 2131755267;
}
