package ${servicePackagePath};

import org.springframework.stereotype.Service;

/**
 * ${pojoName} 服务
 */
@Service
public class ${pojoName}Service {
}
