package ${voPackagePath};

import ${pojoPackagePath}.${pojoName};

/**
 * ${pojoName} 查询对象
 */
public class ${pojoName}Vo extends ${pojoName} {
}
