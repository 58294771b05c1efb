/*
 * Contract for a group of people with an int id, membership operations, size, and aggregate age
 * and relation-value queries.
 */
package com.caldazo.spec1.main;

public interface Group {
    int getId();

    @Override
    boolean equals(Object obj);

    void addPerson(Person person);

    boolean hasPerson(Person person);

    int getValueSum();

    int getAgeMean();

    int getAgeVar();

    void delPerson(Person person);

    int getSize();
}
