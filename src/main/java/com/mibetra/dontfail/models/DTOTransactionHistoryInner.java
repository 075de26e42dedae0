/*
 * Transaction history entry type that declares no fields or methods.
 */
package com.mibetra.dontfail.models;

public class DTOTransactionHistoryInner {
}
