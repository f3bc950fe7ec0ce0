/*
 * Immutable two-value holder with value-based equality. Two pairs are equal when they share the
 * same runtime class and their elements are pairwise equal, with null matching only null. hashCode
 * combines the same two elements, so equal pairs always hash alike.
 */
package com.evlanor.massandroidsdk;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Compares getClass rather than using instanceof. Type arguments are erased, so a
        // Pair<String,Integer>("a",1) equals a Pair<Object,Object>("a",1).
        if (getClass() != o.getClass()) {
            return false;
        }

        Pair other = (Pair) o;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }

        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hash = 1;
        // A null element counts as 0. If first hashes to 2 and second to 3, the result is
        // (31*1+2)*31+3 = 1026.
        hash = prime * hash + ((first == null) ? 0 : first.hashCode());
        return prime * hash + ((second == null) ? 0 : second.hashCode());
    }
}
