package ${controllerPackagePath};

import ${servicePackagePath}.${pojoName}Service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ${pojoName} 控制器
 */
@RestController
@RequestMapping("/${packageName}/${pojoNameLowerCase}")
public class ${pojoName}Controller {

    @Autowired
    private ${pojoName}Service ${pojoNameLowerCase}Service;
}
