/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.mibetra.dontfail;

public class DataBindingTriggerClass{

}
