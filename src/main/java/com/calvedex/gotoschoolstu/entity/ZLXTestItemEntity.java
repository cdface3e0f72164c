/*
 * Holds two String values per item, testNum and isRight, each written and read through a plain
 * accessor pair with no checks.
 */
package com.calvedex.gotoschoolstu.entity;

public class ZLXTestItemEntity {
    private String testNum;
    private String isRight;

    public String getIsRight() {
        return isRight;
    }

    public String getTestNum() {
        return testNum;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setTestNum(String testNum) {
        this.testNum = testNum;
    }
}
