// Stand-in for the mvvmhabit library (me.goldze.mvvmhabit): only what this app calls.
package me.goldze.mvvmhabit.base;

/**
 * Base of the data layer handed to a BaseViewModel; the app's DataRepository extends it.
 */
public class BaseModel {
}
