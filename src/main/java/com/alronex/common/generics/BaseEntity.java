/*
 * Empty Serializable base type for entities, with no fields or methods.
 */
package com.alronex.common.generics;

import java.io.Serializable;

public class BaseEntity implements Serializable{
}
