package student.gotoschool.com.gotoschool.api.model;

/**
 * One class the student belongs to, as the class list returns it.
 */
public class ClassModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
