package ${pojoPackagePath};

/**
 * ${pojoName}
 */
public class ${pojoName} {
<#list columnsList as column>

    /** ${column.title!} */
    private ${column.fieldType} ${column.id};
</#list>
}
