package org.solvoto.app;

/**
 * Empty class that lets the compile process
 * generate the data binding interfaces.
 */
public class DataBindingTriggerClass {
}
