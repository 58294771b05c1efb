/*
 * Checked exception type; each concrete subclass prints its own error report.
 */
package com.caldazo.spec1.exceptions;

public abstract class EqualGroupIdException extends Exception {

    public abstract void print();

}
