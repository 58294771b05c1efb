/*
 * Declares a network of people held by int id, valued relations between pairs of ids, and groups
 * that people can join or leave. Each method that can fail lists the checked exceptions it may
 * throw. All of these are abstract types from the exceptions package whose concrete subclasses
 * print a report.
 */
package com.caldazo.spec1.main;

import com.caldazo.spec1.exceptions.EqualGroupIdException;
import com.caldazo.spec1.exceptions.EqualPersonIdException;
import com.caldazo.spec1.exceptions.EqualRelationException;
import com.caldazo.spec1.exceptions.GroupIdNotFoundException;
import com.caldazo.spec1.exceptions.PersonIdNotFoundException;
import com.caldazo.spec1.exceptions.RelationNotFoundException;

public interface Network {
    boolean contains(int id);

    Person getPerson(int id);

    void addPerson(Person person) throws EqualPersonIdException;

    void addRelation(int id1, int id2, int value)
            throws PersonIdNotFoundException,
            EqualRelationException;

    /**
     * Callers must handle both an unknown person and an absent relation between two known people.
     */
    int queryValue(int id1, int id2)
            throws PersonIdNotFoundException,
            RelationNotFoundException;

    int queryPeopleSum();

    boolean isCircle(int id1, int id2)
            throws PersonIdNotFoundException;

    int queryBlockSum();

    void addGroup(Group group) throws EqualGroupIdException;

    Group getGroup(int id);

    /**
     * addToGroup and delFromGroup declare the same three exceptions, so callers handle them
     * identically.
     */
    void addToGroup(int id, int id2)
            throws GroupIdNotFoundException,
            PersonIdNotFoundException,
            EqualPersonIdException;

    void delFromGroup(int id, int id2)
            throws GroupIdNotFoundException,
            PersonIdNotFoundException,
            EqualPersonIdException;
}
