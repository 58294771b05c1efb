package com.caldazo.spec1.main;

/**
 * The contract comments refer to an acquaintance map, from person id to value, held by each
 * implementation.
 */
public interface Person extends Comparable<Person> {
    // 数值类型，用于标识该同学
    // @ensures \result == id;
    int getId();

    // 字符串，代表该同学的名字
    //@ensures \result == name;
    String getName();

    // 整数，代表同学的年龄
    // @ensures \result == age;
    int getAge();

    // @ensures \result == (this.id == ((Person) obj).getId());
    // 当且仅当 obj 是一个实现了 Person 接口的对象且
    // 二者的 id 相同时才认为 this 和 obj 相等。
    @Override
    boolean equals(Object obj);

    //@ensures acquaintance.containsKey(person.getId()) ==> \result == true;
    //@ensures !acquaintance.containsKey(person.getId()) ==> \result == false;
    boolean isLinked(Person person);

    //@ requires isLinked(person);
    //@ ensures \result == acquaintance.get(person.getId());
    int queryValue(Person person);

    /**
     * Comparable requires an ordering, which each implementation defines for itself.
     */
    @Override
    int compareTo(Person obj);

}
